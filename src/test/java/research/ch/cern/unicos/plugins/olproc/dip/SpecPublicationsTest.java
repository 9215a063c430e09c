/*
 * Covers how publications are made for spec instances and the helpers behind them. Adding
 * instances to a config offers the allowed elements of their device type in a dialog and adds a
 * row per instance for each element chosen. The test also checks the aliases the view reports per
 * device type and the default row values built for one metamodel attribute.
 */
package research.ch.cern.unicos.plugins.olproc.dip;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JList;

import org.junit.Test;

import research.ch.cern.unicos.plugins.olproc.common.dto.InstanceIdentifier;
import research.ch.cern.unicos.plugins.olproc.common.dto.RowsToColorDTO;
import research.ch.cern.unicos.plugins.olproc.dip.service.DipAllowedPublicationsHelper;
import research.ch.cern.unicos.plugins.olproc.publication.dto.RowValues;
import research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel.AttributeFamilyType;
import research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel.AttributeType;

/**
 * Publications for spec instances and the allowed publications.
 */
public class SpecPublicationsTest extends EditorTestBase {

  @Test
  public void instancesGetARowPerChosenAllowedElement() throws Exception {
    presenter.addConfig("CfgX", view);
    List<Object> offered = new ArrayList<>();
    // When the dialog appears, the handler records every element its first JList offers, selects
    // the first two and presses OK.
    Thread chooseTwo = onDialog(dialog -> all(dialog, JList.class).stream().findFirst().<Runnable>map(list -> () -> {
      for (int i = 0; i < list.getModel().getSize(); i++) {
        offered.add(list.getModel().getElementAt(i));
      }
      list.setSelectedIndices(new int[] {0, 1});
      button(dialog, "OK").doClick();
    }).orElse(null));

    // addPublications runs while the chooseTwo thread answers the dialog it opens.
    answered(chooseTwo, () -> presenter.addPublications(
        asList(new InstanceIdentifier("TT_101", "AnalogInput"), new InstanceIdentifier("TT_102", "AnalogInput")), "CfgX", view));
    assertEquals(asList(".ProcessInput.HFSt", ".ProcessInput.PosSt", ".ProcessInput.StsReg01"), offered);
    // Rows are grouped by instance, then by chosen element. The buffer differs per element (500
    // for HFSt, 1000 for PosSt), while the row number, publication name and tag stay empty.
    assertEquals(asList(
        asList("", "TT_101", ".ProcessInput.HFSt", "AnalogInput", "", "", "500", "", ""),
        asList("", "TT_101", ".ProcessInput.PosSt", "AnalogInput", "", "", "1000", "", ""),
        asList("", "TT_102", ".ProcessInput.HFSt", "AnalogInput", "", "", "500", "", ""),
        asList("", "TT_102", ".ProcessInput.PosSt", "AnalogInput", "", "", "1000", "", "")), rows("CfgX"));
  }

  @Test
  public void aDeviceTypeWithoutAllowedPublicationsAddsNothing() {
    presenter.addConfig("CfgX", view);
    // Controller has no allowed publications, so no rows are added, and no dialog handler is
    // needed.
    presenter.addPublications(asList(new InstanceIdentifier("TC_501", "Controller")), "CfgX", view);
    assertTrue(rows("CfgX").isEmpty());
  }

  @Test
  public void aliasesAreGivenPerDeviceType() throws Exception {
    load(file(CONFIGS), file(PUBLICATIONS));
    // Aliases are collected per device type into a map; toMap would throw if two entries shared a
    // device type.
    Map<String, List<String>> aliases = view.getAliases().stream()
        .collect(Collectors.toMap(RowsToColorDTO::getDeviceTypeName, RowsToColorDTO::getAliases));
    assertEquals(2, aliases.size());
    assertEquals(asList("TT_101", "TT_102"), aliases.get("AnalogInput"));
    assertEquals(asList("free"), aliases.get("Free"));
  }

  @Test
  public void defaultRowValuesOfAnAttribute() {
    AttributeType attribute = new AttributeType();
    AttributeFamilyType family = new AttributeFamilyType();
    family.setAttributeFamilyName("Family");
    attribute.setAttributeName("Attribute");

    // The default row for attribute "Attribute" in family "Family" of AnalogInput gets element
    // ".Family.Attribute", buffer "1000" and an empty tag; the last argument is null here.
    RowValues values = CONTEXT.getBean(DipAllowedPublicationsHelper.class)
        .getDefaultRowValues(attribute, family, "AnalogInput", null);
    assertEquals(asList("1000", "", "AnalogInput", ".Family.Attribute"),
        asList(values.get("Buffer"), values.get("Tag"), values.get("Device Type"), values.get("Element")));
  }
}
