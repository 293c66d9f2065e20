package unnamed;

/**
 * Stand-in for Compose foundation's Indication: rememberInstance gives the drawer of the
 * indication (pressed, hovered, focused) for an interaction source.
 */
public interface IndicationProvider {
    IndicationDrawer rememberInstance(InteractionStream source, GroupComposer composer);
}
