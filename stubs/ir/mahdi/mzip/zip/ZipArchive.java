/*
 * Stand-in for the Mzip class of the same name, which no registry here serves: hands the work to
 * zip4j. A folder goes in with its own name as the top entry and all its contents below it; a
 * non-empty password encrypts the entries with AES-256. Failures are printed, not thrown.
 */
package ir.mahdi.mzip.zip;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.IOException;

public class ZipArchive {

    public static void zip(String targetPath, String destinationFilePath, String password) {
        boolean encrypt = password != null && !password.isEmpty();
        ZipParameters parameters = new ZipParameters();
        if (encrypt) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.AES);
            parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
        }
        File target = new File(targetPath);
        try (ZipFile zipFile = encrypt ? new ZipFile(destinationFilePath, password.toCharArray())
                : new ZipFile(destinationFilePath)) {
            if (target.isDirectory()) {
                zipFile.addFolder(target, parameters);
            } else {
                zipFile.addFile(target, parameters);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
