/*
 * Lays out a preview of the data of an editor: subclasses turn the data into publication rows per
 * device type and into config rows. PreviewGenerator orders and merges them, and the number of
 * publication rows is reported through the event handler. Any RuntimeException on the way becomes
 * GenerationFailedException.
 */
package research.ch.cern.unicos.plugins.olproc.publication.service;

import java.util.List;
import java.util.Map;

import research.ch.cern.unicos.plugins.olproc.common.exception.GenerationFailedException;
import research.ch.cern.unicos.plugins.olproc.common.utils.IOlprocEventHandler;
import research.ch.cern.unicos.plugins.olproc.generator.dto.PreviewGenerationDTO;
import research.ch.cern.unicos.plugins.olproc.generator.exception.InterruptedByUserException;
import research.ch.cern.unicos.plugins.olproc.generator.services.PreviewGenerator;
import research.ch.cern.unicos.plugins.olproc.publication.dto.DipCmwPreviewDTO;
import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Makes the preview of the data of a DIP/CMW editor.
 *
 * @param <T> the data of the editor
 */
public abstract class AbstractDipCmwPreviewService<T> {
   private final PreviewGenerator previewGenerator;
   private final IOlprocEventHandler eventHandler;

   /**
    * Protected so that only subclasses supply the two collaborators.
    */
   protected AbstractDipCmwPreviewService(PreviewGenerator previewGenerator, IOlprocEventHandler eventHandler) {
      this.previewGenerator = previewGenerator;
      this.eventHandler = eventHandler;
   }

   /**
    * Data that cannot be laid out, such as a publication without a device type, fails the
    * generation.
    */
   public DipCmwPreviewDTO generatePreviewData(PreviewGenerationDTO previewGenerationDTO, T data)
         throws InterruptedByUserException, GenerationFailedException {
      try {
         // Publications are extracted before configs. PreviewGenerator copies the map into a
         // TreeMap, where a null device type key throws NullPointerException, which is caught
         // below.
         DipCmwPreviewDTO preview = previewGenerator.generate(getPublicationsData(data), getConfigsData(data));

         // The count covers all device types: groups of 2 and 3 rows report 5. Passing null means
         // no cause is logged.
         eventHandler.handleInfo(
               "Preview generated with " + preview.getPublications().size() + " publications",
               UserReportGenerator.type.DATA,
               null);
         return preview;
      } catch (RuntimeException e) {
         // The catch also covers a failure of the report, so a logging error fails the generation
         // too.
         throw new GenerationFailedException("Cannot lay out the preview", e);
      }
   }

   protected abstract Map<String, List<List<String>>> getPublicationsData(T data);

   protected abstract List<List<String>> getConfigsData(T data);
}
