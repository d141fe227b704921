/*
 * Stand-in for the factory menu host's shared value types. Each constant's name is what
 * valueOf takes and toString gives, which is how the plug-in stores them in properties and in
 * its hotel backup file.
 */
package com.tianci.plugins.factory;

public class Defines {

    public enum EnumOnOff {
        E_OFF,
        E_ON
    }

    /**
     * What the TV does when mains power returns: turn on, stay in standby, or go back to the
     * last state.
     */
    public enum BootOptions {
        SKY_POWERON,
        SKY_STANDBY,
        SKY_LAST
    }

    public enum UartMode {
        UART_OFF,
        UART_DEBUG
    }

    public enum EnumSaveLogPosition {
        EMMC,
        USB
    }

    /**
     * Input sources of the factory menu; AV1 is the composite input.
     */
    public enum EnumSource {
        UNKNOWN,
        TV,
        ATV,
        DTV,
        DVBT,
        DVBC,
        DVBS,
        AV1,
        HDMI1,
        HDMI2,
        HDMI3
    }

    public enum EnumAgingModeWorkingWay {
        AMWW_COLOR_SWITCH
    }

    public enum EnumTestPattern {
        E_TEST_PATTERN_OFF,
        E_TEST_PATTERN_RED,
        E_TEST_PATTERN_GREEN,
        E_TEST_PATTERN_BLUE,
        E_TEST_PATTERN_WHITE,
        E_TEST_PATTERN_BLACK,
        E_TEST_PATTERN_25_GRAY,
        E_TEST_PATTERN_50_GRAY
    }

    public enum EnumColorTemperature {
        E_COLOR_TEMPERATURE_STANDARD,
        E_COLOR_TEMPERATURE_WARM,
        E_COLOR_TEMPERATURE_COOL
    }

    /**
     * Start source of hotel mode. The tuner names (TV, DTV, ATV, DVB_T, DVB_C, DVB_S) are also
     * the names the plug-in passes on to switch the TV's source.
     */
    public enum HotelSource {
        OFF,
        TV,
        DTV,
        ATV,
        DVB_T,
        DVB_C,
        DVB_S,
        HDMI1,
        HDMI2,
        HDMI3,
        Composite
    }

    public enum HotelTuner {
        OFF,
        ANTENNA,
        CABLE,
        DVBC
    }
}
