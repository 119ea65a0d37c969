// Stand-in for Minecraft's DimensionDataStorage: files in the world folder.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Path folder;
    private final Map<String, SavedData> loaded = new HashMap<>();

    public DimensionDataStorage(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) loaded.computeIfAbsent(name, key -> {
            Path file = folder.resolve(key + ".dat");
            if (!Files.exists(file)) {
                return create.get();
            }
            // Files are Java-serialised maps directly in the folder, not compressed NBT in its
            // data subfolder as in Minecraft.
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
                return load.apply((CompoundTag) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        });
    }

    public void save() {
        loaded.forEach((name, data) -> {
            if (!data.dirty) {
                return;
            }
            try (ObjectOutputStream out = new ObjectOutputStream(
                    Files.newOutputStream(Files.createDirectories(folder).resolve(name + ".dat")))) {
                out.writeObject(data.m_7176_(new CompoundTag()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            data.dirty = false;
        });
    }
}
