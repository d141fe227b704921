/*
 * Stand-in for the TV service's subtitle track type. The project only names the type, in an
 * interface that nothing implements, so it has no members.
 */
package Brinovia.Tv.Service.SubtitleManager;

public class Subtitle {
}
