/*
 * Runs the DAO generator as a separate Java process and checks that the sources it writes match
 * those in the project. The check is byte for byte on eight named files, plus the total file count
 * in the output package.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/** The generator's job: MyDao, run with the served generator, writes the DAO sources the app compiles with. */
public class MyDaoTest {

    @Test
    public void writesTheDaoSourcesTheAppCompilesWith() throws Exception {
        // Everything happens under a fresh temporary root, so the project's own source tree is
        // never written.
        Path root = Files.createTempDirectory("mydao");
        Path workDir = Files.createDirectories(root.resolve("work"));
        // The child runs in work, a sibling of this LBS tree under the same root. The generated
        // files are then read from this tree.
        Path out = Files.createDirectories(root.resolve("LBS/app/src/main/java-gen"));
        // Launches the same JVM binary with the test classpath, so MyDao and its generator library
        // load exactly as in the test.
        Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), MyDao.class.getName())
                .directory(workDir.toFile()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // A non-zero exit fails the test before any file is compared.
        assertEquals(0, process.waitFor());
        for (String name : new String[]{"DaoMaster", "Pays", "PaysDao", "Income", "IncomeDao", "User", "UserDao", "Server"}) {
            String file = "de/greenrobot/daoexample/" + name + ".java";
            // The message names the file that differs. The checked-in copy under src/main/java is
            // the expected text.
            assertEquals(file, new String(Files.readAllBytes(Paths.get("src/main/java", file))),
                    new String(Files.readAllBytes(out.resolve(file))));
        }
        // The generated package must hold exactly ten entries in all, two more than the eight
        // compared.
        assertEquals(10, new File(out.toFile(), "de/greenrobot/daoexample").list().length);
    }
}
