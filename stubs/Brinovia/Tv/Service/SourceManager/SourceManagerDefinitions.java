/*
 * Stand-in for the TV service's input source definitions.
 */
package Brinovia.Tv.Service.SourceManager;

public class SourceManagerDefinitions {

    /**
     * Input source type. E_INPUT_SOURCE_NUM is the count of real types and names no source.
     */
    public enum EN_INPUT_SOURCE_TYPE {
        E_INPUT_SOURCE_TV,
        E_INPUT_SOURCE_ATV,
        E_INPUT_SOURCE_DTV_DVB_T,
        E_INPUT_SOURCE_DTV_DVB_C,
        E_INPUT_SOURCE_DTV_DVB_S,
        E_INPUT_SOURCE_CVBS,
        E_INPUT_SOURCE_HDMI1,
        E_INPUT_SOURCE_HDMI2,
        E_INPUT_SOURCE_HDMI3,
        E_INPUT_SOURCE_NUM
    }
}
