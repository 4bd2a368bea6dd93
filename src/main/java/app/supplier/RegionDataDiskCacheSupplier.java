/*
 * Returns RegionDataDto's element serializer for id 0 and a static-call result for id 1; every
 * other id builds a new size-bounded disk cache in the coil3_disk_cache subdirectory of the base
 * directory, sized as a share of the total size of the volume that holds it.
 */
package app.supplier;

import android.os.StatFs;

import com.belmenix.app.entities.dto.RegionDataDto;

import diskcache.DiskCacheConfig;
import diskcache.SizedDiskCache;

import files.FileLocations;
import files.FilePath;
import files.FileSystem;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class RegionDataDiskCacheSupplier implements Function0 {
    public final int $id;

    public RegionDataDiskCacheSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return RegionDataDto.elementSerializer();
            case 1:
                return com.braze.triggers.managers.f_2.d();
            default: {
                DiskCacheConfig.Defaults defaults = new DiskCacheConfig.Defaults();
                FilePath directory = FileLocations.baseDirectory.resolve("coil3_disk_cache");
                double maxSizePercent = defaults.maxSizePercent;
                long maxSize;
                // A non-positive share skips the volume lookup and gives a maximum of 0 bytes.
                if (maxSizePercent > 0.0) {
                    try {
                        File file = directory.toFile();
                        // The directory must exist before StatFs can query it; if StatFs or a file
                        // call throws, the catch falls back to the minimum size.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        // For example, with a share of 0.02 and 1,000,000 blocks of 4096 bytes
                        // (4,096,000,000 bytes), the product truncates to 81,920,000 bytes before
                        // the bounds clamp it.
                        long blockCountLong = fs.getBlockCountLong();
                        // Share of the volume's total size, kept within the configured bounds
                        maxSize = RangesKt.coerceIn((long) (maxSizePercent * (fs.getBlockSizeLong() * blockCountLong)), defaults.minimumMaxSizeBytes, defaults.maximumMaxSizeBytes);
                    } catch (Exception e) {
                        maxSize = defaults.minimumMaxSizeBytes;
                    }
                } else {
                    maxSize = 0L;
                }
                FileSystem fileSystem = defaults.fileSystem;
                kotlin.coroutines.e_2 cleanupContext = defaults.cleanupContext;
                return new SizedDiskCache(maxSize, cleanupContext, fileSystem, directory);
            }
        }
    }
}
