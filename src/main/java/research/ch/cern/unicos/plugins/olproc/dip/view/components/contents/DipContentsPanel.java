/*
 * Shows and rebuilds the DIP configuration section of the window as one DipConfigPanel per config
 * name, kept in the inherited panels list. getData walks those panels in order and gathers their
 * configs and publications into new containers. loadData receives LoadDataEvent through the view's
 * event bus, which works because the constructor registers the panel. It first creates panels for
 * the config names that publications refer to, then for the configs themselves. After each panel
 * is added it posts an event that carries that panel's data by name.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.components.contents;

import com.google.common.eventbus.Subscribe;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfig;
import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.dip.view.events.AddSingleDipPublicationEvent;
import research.ch.cern.unicos.plugins.olproc.dip.view.events.LoadDataEvent;
import research.ch.cern.unicos.plugins.olproc.dip.view.events.SetDipConfigurationDataEvent;
import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.AddConfigEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components.DipCmwAddPanel;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.publication.components.PublicationsContentsPanel;

/**
 * Contents panel.
 */
public class DipContentsPanel extends PublicationsContentsPanel<DipConfigPanel> {
  /**
   * Kept so that getNewPanelInstance can build each new DipConfigPanel with the same presenter and
   * view; transient leaves them out when the Swing component is serialized.
   */
  private final transient IDipPresenter presenter;
  private final transient IDipView view;

  /**
   * Constructor for {@link DipContentsPanel}.
   *
   * @param presenter the {@code presenter}
   * @param view the {@code view}
   */
  public DipContentsPanel(final IDipPresenter presenter, final IDipView view) {
    // The add panel gets the same view and presenter, so its actions go through the same event bus
    // as this panel.
    super(view, "DIP Configuration", new DipCmwAddPanel(view, presenter));
    this.presenter = presenter;
    this.view = view;
    // Without this registration the @Subscribe method loadData would never receive LoadDataEvent.
    view.register(this);
  }

  /**
   * Return all the data in {@link DipContentsPanel}
   * 
   * @return {@link DipDataDTO} with all the information
   */
  public DipDataDTO getData() {
    final DipConfigs dipConfigs = new DipConfigs();
    final DipPublications dipPublications = new DipPublications();

    // Output order follows panel order: each panel adds exactly one config and zero or more
    // publications, so two panels holding 3 and 0 publications give 2 configs and 3 publications.
    for (final DipConfigPanel panel : panels) {
      dipConfigs.getDipConfig().add(panel.getDipConfig());
      dipPublications.getDipPublication().addAll(panel.getDipPublications());
    }

    return new DipDataDTO(dipConfigs, dipPublications);
  }

  @Override
  protected DipConfigPanel getNewPanelInstance(final AddConfigEvent event) {
    // Hook for the inherited add logic; the panel takes its name and its combobox choices from the
    // event.
    return new DipConfigPanel(presenter, view, event.getConfigName(), event.getElements());
  }

  private void addConfigs(final DipConfigs configs, final ComboboxChoicesDTO elements) {
    for (final DipConfig config : configs.getDipConfig()) {
      final String name = config.getConfigName();
      // The panel is added before the event is posted, so a panel for this name is in place when
      // its config data goes out.
      addConfig(new AddConfigEvent(name, elements));
      view.post(new SetDipConfigurationDataEvent(name, config));
    }
  }

  private void addPublications(final DipPublications publications, final ComboboxChoicesDTO elements) {
    for (final DipPublication publication : publications.getDipPublication()) {
      // The key is the name of the config the publication belongs to, not a name of the
      // publication itself.
      final String name = publication.getDipConfig();
      addConfig(new AddConfigEvent(name, elements));
      view.post(new AddSingleDipPublicationEvent(name, publication));
    }
  }

  /**
   * Loads the data from a DIP file in the contents panel
   * <ul>
   * <li>create the panels for the DIP configs from the publications</li>
   * <li>populate the panels with their associated config and publications</li>
   * </ul>
   * @param event
   */
  @Subscribe
  public void loadData(final LoadDataEvent event) {
    // Publications go first, so every config named by a publication gets a panel; the configs pass
    // then adds config data by name.
    addPublications(event.getPublications(), event.getElements());
    addConfigs(event.getConfigs(), event.getElements());
  }
}
