/*
 * Stand-in for the TV service's PVR and time shift definitions.
 */
package Brinovia.Tv.Service.PvrManager;

public class PvrDefinitions {

    /**
     * Size of the time shift buffer that a USB partition is prepared with.
     */
    public enum EN_TIME_SHIFT_INIT_MODE {
        E_TIME_SHIFT_SIZE_512MB(512),
        E_TIME_SHIFT_SIZE_1GB(1024),
        E_TIME_SHIFT_SIZE_2GB(2048),
        E_TIME_SHIFT_SIZE_4GB(4096);

        private final int sizeMb;

        EN_TIME_SHIFT_INIT_MODE(int sizeMb) {
            this.sizeMb = sizeMb;
        }

        /**
         * Buffer size in megabytes.
         */
        public int getSizeMb() {
            return sizeMb;
        }
    }

    /**
     * Trick play state of a recording or time shift: fast forward or rewind at a speed.
     */
    public enum EN_PVR_OR_TIME_SHIFT_STATUS {
        E_FAST_FORWARD,
        E_FAST_FORWARD_X2,
        E_FAST_FORWARD_X4,
        E_FAST_FORWARD_X8,
        E_FAST_FORWARD_X16,
        E_FAST_FORWARD_X32,
        E_FAST_BACKWARD,
        E_FAST_BACKWARD_X2,
        E_FAST_BACKWARD_X4,
        E_FAST_BACKWARD_X8,
        E_FAST_BACKWARD_X16,
        E_FAST_BACKWARD_X32
    }
}
