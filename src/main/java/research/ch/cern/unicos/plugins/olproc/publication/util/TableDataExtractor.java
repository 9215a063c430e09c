package research.ch.cern.unicos.plugins.olproc.publication.util;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.JTable;

import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.JTableUtils;

/**
 * Reads publications and configs from table rows. A config panel's tables (template tables) hold
 * no config name column, so they are read at offset 0 under the panel's config name; preview rows
 * start with it and are read at offset 1.
 *
 * @param <P> a publication
 * @param <C> a config
 */
public abstract class TableDataExtractor<P, C> {
  private static final int TEMPLATE_OFFSET = 0;
  private static final int PREVIEW_OFFSET = 1;
  private static final int PREVIEW_PUBLICATION_CONFIG_COLUMN = 1;
  private static final int PREVIEW_CONFIG_NAME_COLUMN = 0;

  public List<P> getPublicationsFromTemplateTable(JTable table, String currentConfigName) {
    return read(JTableUtils.getAllRows(table), row -> createPublication(currentConfigName, row, TEMPLATE_OFFSET));
  }

  public List<P> getPublicationsFromPreviewTable(JTable table) {
    return getPublicationsFromPreviewData(JTableUtils.getAllRows(table));
  }

  public List<P> getPublicationsFromPreviewData(List<List<String>> data) {
    return read(data, row -> createPublication(row.get(PREVIEW_PUBLICATION_CONFIG_COLUMN), row, PREVIEW_OFFSET));
  }

  public List<C> getConfigFromTemplateTable(JTable table, String currentConfigName) {
    return read(JTableUtils.getAllRows(table), row -> createConfig(currentConfigName, row, TEMPLATE_OFFSET));
  }

  public List<C> getConfigFromPreviewTable(JTable table) {
    return getConfigFromPreviewData(JTableUtils.getAllRows(table));
  }

  public List<C> getConfigFromPreviewData(List<List<String>> data) {
    return read(data, row -> createConfig(row.get(PREVIEW_CONFIG_NAME_COLUMN), row, PREVIEW_OFFSET));
  }

  private static <T> List<T> read(List<List<String>> rows, Function<List<String>, T> create) {
    return rows.stream().map(create).collect(Collectors.toList());
  }

  protected abstract P createPublication(String currentConfigName, List<String> rowData, int offset);

  protected abstract C createConfig(String currentConfigName, List<String> rowData, int offset);
}
