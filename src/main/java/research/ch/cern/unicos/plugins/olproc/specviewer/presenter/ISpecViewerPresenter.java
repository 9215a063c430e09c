package research.ch.cern.unicos.plugins.olproc.specviewer.presenter;

import java.util.List;

import research.ch.cern.unicos.plugins.olproc.common.dto.TableDataStorage;

/**
 * The presenter of the spec viewer that an editor is opened from.
 */
public interface ISpecViewerPresenter {

  /**
   * The tables of the spec shown in the given spec view, one per device type.
   */
  List<TableDataStorage> getTables(Object specView);
}
