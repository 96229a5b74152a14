/*
 * Exercises ReleaseFileUtils against the test.zip classpath resource: releasing copies it byte for
 * byte into a new temporary folder, a file: location is copied into the temp directory itself, and
 * releaseAndUnZip unpacks the archive beside its copy.
 */
package pro.elbebex.file;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ReleaseFileUtilsTest {

	/**
	 * JUnit builds a new instance per test, so each test gets its own nanoTime-named folder under
	 * the temp directory.
	 */
	File folder = new File(System.getProperty("java.io.tmpdir"), "release-" + System.nanoTime());

	String read(File file) throws Exception {
		return Files.readString(file.toPath());
	}

	@Test
	public void releasesResourceIntoNewFolder() throws Exception {
		File file = ReleaseFileUtils.release("classpath:test.zip", folder);
		assertEquals(new File(folder, "test.zip"), file);
		assertArrayEquals(getClass().getResourceAsStream("/test.zip").readAllBytes(), Files.readAllBytes(file.toPath()));
		File copy = ReleaseFileUtils.release("file:" + file.getPath());
		assertEquals(new File(System.getProperty("java.io.tmpdir"), "test.zip"), copy);
		// Deleting the copy keeps test.zip from lingering in the shared temp directory across
		// runs.
		assertTrue(copy.delete());
		assertNull(ReleaseFileUtils.release("classpath:missing.txt", folder));
	}

	@Test
	public void releasesZipAndUnpacksIt() throws Exception {
		assertEquals(new File(folder, "test.zip"), ReleaseFileUtils.releaseAndUnZip("classpath:test.zip", folder.getPath()));
		assertEquals("alpha", read(new File(folder, "a.txt")));
		assertEquals("beta", read(new File(folder, "sub/b.txt")));
		assertTrue(new File(folder, "empty").isDirectory());
		assertNull(ReleaseFileUtils.releaseAndUnZip(" "));
		assertNull(ReleaseFileUtils.releaseAndUnZip("classpath:test.ZIP", folder.getPath()));
		assertNull(ReleaseFileUtils.releaseAndUnZip("classpath:missing.zip", folder.getPath()));
	}

}
