/*
 * Contract for a publications editor's main window: configuration names, the configs and
 * publications paths, the publications file label, the edited publications as a stream, and the
 * frame operations for visibility, title and disposal.
 */
package research.ch.cern.unicos.plugins.olproc.publication.view.main.publication;

import java.util.List;
import java.util.stream.Stream;

import research.ch.cern.unicos.plugins.olproc.publication.dto.GenericPublicationDTO;

/**
 * The main window of a publications editor.
 */
public interface IPublicationMainWindow {
  List<String> getConfigurations();

  String getConfigurationsPath();

  String getPublicationsPath();

  String getPublicationsFileLabel();

  Stream<GenericPublicationDTO> getPublicationsStream();

  boolean isVisible();

  void setVisible(boolean visible);

  void setTitle(String title);

  void dispose();
}
