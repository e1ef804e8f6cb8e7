/*
 * Runs the data generation through Host.runData into a temporary directory and compares every
 * written file with the committed tree under src/generated/resources. files maps each regular
 * file's path, relative to a root, to its text in sorted order.
 */
package net.aldato.pressure_entities.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** The data run: GatherDataEvent reaches the mod's subscriber, whose providers write exactly what is committed. */
class DataGenerationTest {
    static Map<String, String> files(Path root) throws Exception {
        Map<String, String> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            // toList collects the paths before the try closes the walk stream. Keys come from
            // Path.toString, so both trees are keyed the same way on one machine.
            for (Path f : walk.filter(Files::isRegularFile).toList()) files.put(root.relativize(f).toString(), Files.readString(f));
        }
        return files;
    }

    @Test
    void dataRunWritesWhatIsCommitted(@TempDir Path dir) throws Exception {
        // runData must return 10 entries. The recipe check expects the shaped pattern written on
        // one line, exactly as in the string.
        assertEquals(10, Host.runData(dir).size());
        Map<String, String> written = files(dir);
        assertTrue(written.get("data/pressure_entities/recipes/dsb_warren.json").contains("[\" I \",\"I I\",\"I#I\"]"));
        // The committed tree is read relative to the working directory, so the test must run from
        // the project root. Any extra, missing or changed file fails the map equality.
        assertEquals(files(Path.of("src/generated/resources")), written);
    }
}
