/*
 * Key-operated selector, three maintained positions: the same two key-removal choices as the
 * two-position panel, drawn with the three-position diagram; optSelected indexes the family's
 * second preselection list.
 */
public class PanOptionKO3PMain extends PanOptionKO2PMain
{
}
