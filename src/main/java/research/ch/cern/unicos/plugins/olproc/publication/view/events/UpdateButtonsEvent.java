package research.ch.cern.unicos.plugins.olproc.publication.view.events;

/**
 * Asks every part of the view to enable or disable its buttons.
 */
public class UpdateButtonsEvent {
}
