/*
 * Covers the standalone helpers in AUUtils: size formatting, splitting file names, and sorting
 * media records by name, by size on disk and by either of two dates. It also covers moving a file
 * into a folder. The media helper fills a record's name, path and two dates, and names reduces a
 * sorted result to its file names so the order can be compared as a list.
 */
package com.application.file.manager.AppUtils;

import static org.junit.Assert.assertEquals;

import com.application.file.manager.AppModel.ModelAllMediaData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AUUtilsTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so files
     * written by one test do not reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ModelAllMediaData media(String name, String path, long updated, long created) {
        ModelAllMediaData data = new ModelAllMediaData();
        data.setFileName(name);
        data.setFilePath(path);
        data.setDateValue(updated);
        data.setCreateDate(created);
        return data;
    }

    private static List<String> names(List<ModelAllMediaData> list) {
        List<String> names = new ArrayList<>();
        for (ModelAllMediaData data : list) {
            names.add(data.getFileName());
        }
        return names;
    }

    @Test
    public void formateSizeUsesBinaryUnits() {
        assertEquals("0", AUUtils.formateSize(0));
        assertEquals("0", AUUtils.formateSize(-5));
        assertEquals("512 B", AUUtils.formateSize(512));
        // Zero and negative sizes give a bare 0 with no unit. 1536 / 1024 = 1.5 keeps one decimal,
        // while an exact 3 MB shows none.
        assertEquals("1.5 KB", AUUtils.formateSize(1536));
        assertEquals("3 MB", AUUtils.formateSize(3L * 1024 * 1024));
    }

    @Test
    public void fileNameParts() {
        // Only the last dot splits the name: a.tar.gz keeps a.tar, and a name with no dot comes
        // back whole.
        assertEquals("a.tar", AUUtils.getFileNameWithoutExtension("a.tar.gz"));
        assertEquals("readme", AUUtils.getFileNameWithoutExtension("readme"));
        assertEquals("gz", AUUtils.getFilenameExtension("/x/a.tar.gz"));
    }

    @Test
    public void sortsByNameIgnoringCase() {
        ArrayList<ModelAllMediaData> list = new ArrayList<>(Arrays.asList(
                media("beta", "b", 0, 0), media("Alpha", "a", 0, 0), media("gamma", "g", 0, 0)));
        assertEquals(Arrays.asList("Alpha", "beta", "gamma"), names(AUUtils.sortNameHiddenAscending(list)));
        assertEquals(Arrays.asList("gamma", "beta", "Alpha"), names(AUUtils.sortNameHiddenDescending(list)));
    }

    @Test
    public void sortsBySizeOnDisk() throws Exception {
        ArrayList<ModelAllMediaData> list = new ArrayList<>();
        for (String name : new String[]{"mid", "big", "small"}) {
            File file = folder.newFile(name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The files are written with 300, 200 and 100 bytes and added out of order, so
                // only a sort by actual file length gives small, mid, big.
                out.write(new byte[name.equals("big") ? 300 : name.equals("mid") ? 200 : 100]);
            }
            list.add(media(name, file.getPath(), 0, 0));
        }
        // A path with no file behind it sorts as the smallest, first when ascending and last when
        // descending.
        list.add(media("missing", new File(folder.getRoot(), "gone").getPath(), 0, 0));
        assertEquals(Arrays.asList("missing", "small", "mid", "big"), names(AUUtils.sortSizeHiddenAscending(list)));
        assertEquals(Arrays.asList("big", "mid", "small", "missing"), names(AUUtils.sortSizeHiddenDescending(list)));
    }

    @Test
    public void sortsByLastUpdateOrCreationDate() {
        ArrayList<ModelAllMediaData> list = new ArrayList<>(Arrays.asList(
                media("a", "a", 20, 1), media("b", "b", 10, 3), media("c", "c", 30, 2)));
        // false sorts ascending and true descending. By dateValue a=20, b=10 and c=30, giving b,
        // a, c; by createDate a=1, b=3 and c=2, giving a, c, b.
        assertEquals(Arrays.asList("b", "a", "c"), names(AUUtils.setHiddenLastUpdateWiseSortAs(false, list)));
        assertEquals(Arrays.asList("c", "a", "b"), names(AUUtils.setHiddenLastUpdateWiseSortAs(true, list)));
        assertEquals(Arrays.asList("a", "c", "b"), names(AUUtils.setHiddenCreateWiseSortAs(false, list)));
        assertEquals(Arrays.asList("b", "c", "a"), names(AUUtils.setHiddenCreateWiseSortAs(true, list)));
        assertEquals(Arrays.asList("c", "a", "b"), names(AUUtils.setDateWiseSortAs(true, list)));
    }

    @Test
    public void moveFileCopiesThenDeletesTheSource() throws Throwable {
        File source = folder.newFile("song.mp3");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write("tune".getBytes());
        }
        // The returned file sits inside the target folder under the same name, and its 4 bytes are
        // the length of tune.
        File target = AUUtils.moveFile(source, folder.newFolder("music"));
        assertEquals(false, source.exists());
        assertEquals(4, target.length());
        assertEquals("song.mp3", target.getName());
    }
}
