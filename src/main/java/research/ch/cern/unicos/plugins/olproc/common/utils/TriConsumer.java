package research.ch.cern.unicos.plugins.olproc.common.utils;

import research.ch.cern.unicos.plugins.olproc.common.exception.GenericOlprocException;

/**
 * An action on three arguments that may fail with a {@link GenericOlprocException}.
 */
@FunctionalInterface
public interface TriConsumer<A, B, C> {
  void call(A first, B second, C third) throws GenericOlprocException;
}
