package research.ch.cern.unicos.plugins.olproc.generator.dto;

/**
 * What the host asks a preview for.
 */
public class PreviewGenerationDTO {
}
