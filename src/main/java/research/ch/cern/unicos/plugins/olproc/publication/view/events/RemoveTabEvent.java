package research.ch.cern.unicos.plugins.olproc.publication.view.events;

/**
 * Asks the contents panel to remove the selected config tab.
 */
public class RemoveTabEvent {
}
