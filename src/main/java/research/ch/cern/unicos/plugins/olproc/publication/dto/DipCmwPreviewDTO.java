/*
 * Holds the two row tables of a preview, the config rows and the publication rows, as
 * PreviewGenerator builds them; the lists are kept as given, not copied.
 */
package research.ch.cern.unicos.plugins.olproc.publication.dto;

import java.util.List;

/**
 * The rows of the preview tables, in their column order.
 */
public class DipCmwPreviewDTO {
  private final List<List<String>> configs;
  private final List<List<String>> publications;

  public DipCmwPreviewDTO(List<List<String>> configs, List<List<String>> publications) {
    this.configs = configs;
    this.publications = publications;
  }

  public List<List<String>> getConfigs() {
    return configs;
  }

  public List<List<String>> getPublications() {
    return publications;
  }
}
