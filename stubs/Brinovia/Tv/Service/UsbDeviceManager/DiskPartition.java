/*
 * Stand-in for the TV service's description of a mounted USB disk partition; it carries the
 * folder the partition is mounted on.
 */
package Brinovia.Tv.Service.UsbDeviceManager;

public class DiskPartition {
    private final String mountPoint;

    public DiskPartition(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    /**
     * Folder the partition is mounted on, without a trailing "/".
     */
    public String getMountPoint() {
        return mountPoint;
    }
}
