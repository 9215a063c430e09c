package research.ch.cern.unicos.plugins.olproc.common.view;

/**
 * A view whose parts exchange events: registered objects receive the events posted to it.
 */
public interface IOlprocView {
  void register(Object object);

  void post(Object object);
}
