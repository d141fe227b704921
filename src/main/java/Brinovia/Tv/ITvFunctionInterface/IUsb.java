/*
 * Declares mounting, unmounting and formatting of disk partitions, and lists all partitions as a
 * map keyed by string.
 */
package Brinovia.Tv.ITvFunctionInterface;

import Brinovia.Tv.Service.UsbDeviceManager.DiskPartition;

import java.util.Map;

public interface IUsb {
    void mountDiskPartition(DiskPartition dp);
    void umountDiskPartition(DiskPartition dp);
    int formatDiskPartition(DiskPartition dp);

    Map<String, DiskPartition> getAllPartitions();
}
