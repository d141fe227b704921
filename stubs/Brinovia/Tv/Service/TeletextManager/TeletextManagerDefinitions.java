/*
 * Stand-in for the TV service's teletext definitions.
 */
package Brinovia.Tv.Service.TeletextManager;

public class TeletextManagerDefinitions {

    /**
     * Teletext command type. The project only names it, in an interface that nothing implements,
     * so it declares no commands.
     */
    public enum EN_TTX_CMD {
    }
}
