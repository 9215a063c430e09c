package research.ch.cern.unicos.plugins.olproc.generator.services;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.olproc.publication.dto.DipCmwPreviewDTO;

/**
 * Lays out the rows of a DIP/CMW preview.
 */
@Named
public class PreviewGenerator {

   /**
    * The publication rows are grouped by device type, the device types in name order.
    */
   public DipCmwPreviewDTO generate(Map<String, List<List<String>>> publicationsPerDeviceType, List<List<String>> configs) {
      List<List<String>> publications = new TreeMap<>(publicationsPerDeviceType).values().stream()
            .flatMap(List::stream)
            .collect(Collectors.toList());

      return new DipCmwPreviewDTO(configs, publications);
   }
}
