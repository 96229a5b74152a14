/*
 * Copies a resource found by Spring's DefaultResourceLoader into a directory on disk, by default
 * the JVM temp directory, and can pass a released ".zip" to ZipUtils.unzip with that same
 * directory. Every other overload delegates to release(String, File), which does the copy.
 */
package pro.elbebex.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;

public class ReleaseFileUtils {
	static DefaultResourceLoader resourceLoader = new DefaultResourceLoader();

	static String tempPath;
	static {
		tempPath = System.getProperty("java.io.tmpdir");
	}

	public static File release(String fileLocation) {
		return release(fileLocation, tempPath);
	}

	public static File release(String fileLocation, File target) {
		try {
			if (!target.exists()) {
				target.mkdirs();
			}
			Resource resource = resourceLoader.getResource(fileLocation);
			// The output keeps the resource's own file name, and FileOutputStream truncates any
			// existing file of that name.
			File file = new File(target, resource.getFilename());
			try (FileOutputStream outputStream = new FileOutputStream(file); InputStream inputStream = resource.getInputStream()) {
				IOUtils.copy(inputStream, outputStream);
				outputStream.flush();
			}
			return file;
		} catch (Exception e) {
			return null;
		}
	}

	public static File release(String fileLocation, String target) {
		return release(fileLocation, new File(target));
	}

	public static File releaseAndUnZip(String fileLocation, String target) {
		if (StringUtils.isBlank(fileLocation))
			return null;
		// The check is case-sensitive, so "a.ZIP" returns null.
		if (!fileLocation.endsWith(".zip"))
			return null;
		File release = release(fileLocation, target);
		ZipUtils.unzip(release, new File(target));
		return release;
	}

	public static File releaseAndUnZip(String fileLocation) {
		return releaseAndUnZip(fileLocation, tempPath);
	}

}
