package research.ch.cern.unicos.plugins.olproc.publication.service;

import java.util.List;
import java.util.stream.Collectors;

import research.ch.cern.unicos.plugins.olproc.common.dto.TableDataStorage;

/**
 * Keeps the publications that belong to a spec.
 *
 * @param <PS> the publications
 * @param <P> a publication
 */
public abstract class AbstractPublicationFilterService<PS, P> {

   /**
    * Keeps each publication that is free data or whose alias is a row of the table of its device
    * type.
    */
   public <T extends TableDataStorage> PS filter(PS data, List<T> tables) {
      return convertToOutput(getCollection(data).stream()
            .filter(publication -> isFreeData(publication) || isInstance(publication, tables))
            .collect(Collectors.toList()));
   }

   private boolean isInstance(P publication, List<? extends TableDataStorage> tables) {
      return tables.stream()
            .filter(table -> table.getDeviceTypeName().equals(getDeviceType(publication)))
            .flatMap(table -> table.getRows().stream())
            .anyMatch(row -> row.get(0).equals(getAlias(publication)));
   }

   /**
    * The publications as they are written without filtering.
    */
   public abstract PS transform(PS data);

   protected abstract List<P> getCollection(PS data);

   protected abstract PS convertToOutput(List<P> validPublications);

   protected abstract boolean isFreeData(P publication);

   protected abstract String getAlias(P publication);

   protected abstract String getDeviceType(P publication);
}
