/*
 * Unpacks each entry of a zip archive beneath a target folder, making directories for directory
 * entries and writing file entries' bytes to the matching relative path.
 */
package pro.elbebex.file;

import java.io.File;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;

public class ZipUtils {

	public static void unzip(File zip, File target) {
		try (ZipFile zipFile = new ZipFile(zip)) {
			for (ZipEntry entry : Collections.list(zipFile.entries())) {
				File file = new File(target, entry.getName());
				if (entry.isDirectory())
					file.mkdirs();
				else
					FileUtils.copyInputStreamToFile(zipFile.getInputStream(entry), file);
			}
		} catch (Exception e) {
			// Like ReleaseFileUtils, a missing or unreadable archive throws nothing.
		}
	}

}
