/*
 * Supplies the data for DIP previews to the shared preview base class, which receives the
 * generator and event handler. The two overrides pass the DTO's publications and configs through
 * the DIP converter.
 */
package research.ch.cern.unicos.plugins.olproc.dip.service;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.olproc.common.utils.IOlprocEventHandler;
import research.ch.cern.unicos.plugins.olproc.generator.services.PreviewGenerator;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.service.AbstractDipCmwPreviewService;

@Named
public class DipPreviewService extends AbstractDipCmwPreviewService<DipDataDTO> {
   private final DipDataConverter dipDataConverter;

   @Inject
   DipPreviewService(DipDataConverter dipDataConverter, PreviewGenerator previewGenerator, IOlprocEventHandler eventHandler) {
      super(previewGenerator, eventHandler);
      this.dipDataConverter = dipDataConverter;
   }

   @Override
   protected Map<String, List<List<String>>> getPublicationsData(DipDataDTO data) {
      // Publications come back as a map of row lists, while configs below come back as a single
      // row list.
      return dipDataConverter.convertPublications(data.getDipPublications());
   }

   @Override
   protected List<List<String>> getConfigsData(DipDataDTO data) {
      return dipDataConverter.convertConfigs(data.getDipConfigs());
   }
}
