package research.ch.cern.unicos.plugins.olproc.publication.view.events;

/**
 * Asks the contents panel to remove every config tab.
 */
public class ClearConfigEvent {
}
