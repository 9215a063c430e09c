package research.ch.cern.unicos.plugins.olproc.specviewer;

import java.awt.BorderLayout;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import research.ch.cern.unicos.plugins.olproc.common.dto.InstanceIdentifier;
import research.ch.cern.unicos.plugins.olproc.common.dto.TableDataStorage;
import research.ch.cern.unicos.plugins.olproc.dip.presenter.DipPresenter;
import research.ch.cern.unicos.plugins.olproc.generator.dto.PreviewGenerationDTO;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.specviewer.presenter.ISpecViewerPresenter;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Stand-in for the host's spec viewer, not the viewer itself: it shows the instances of a spec CSV
 * file (one "deviceType,alias" line per instance), opens the DIP editor from it and offers the two
 * actions the editor gives its host, "Add to DIP" and "Preview".
 */
public class SpecViewer implements ISpecViewerPresenter {
  private final List<List<String>> instances;

  SpecViewer(List<List<String>> instances) {
    this.instances = instances;
  }

  /**
   * Starts the DIP editor from the spec file named by the first argument.
   */
  public static void main(String[] args) throws IOException {
    List<List<String>> instances = Files.readAllLines(Paths.get(args[0])).stream()
        .filter(StringUtils::isNotBlank)
        .map(line -> Arrays.asList(StringUtils.stripAll(line.split(",", 2))))
        .collect(Collectors.toList());
    DipPresenter presenter = new AnnotationConfigApplicationContext("research.ch.cern.unicos.plugins.olproc")
        .getBean(DipPresenter.class);

    JFrame window = new JFrame("Spec viewer (stand-in)");
    presenter.setParentSpec(new SpecViewer(instances), window, new UabResource());
    JTable table = new JTable(instances.stream().map(List::toArray).toArray(Object[][]::new),
        new String[] {"Device Type", "Alias"});
    window.add(new JScrollPane(table), BorderLayout.CENTER);
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    window.pack();
    window.setVisible(true);

    IDipView view = presenter.present();

    JComboBox<String> configs = new JComboBox<>();
    configs.setPrototypeDisplayValue("Configuration name");
    configs.addPopupMenuListener(new PopupMenuListener() {
      @Override
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        configs.removeAllItems();
        view.getConfigurations().forEach(configs::addItem);
      }

      @Override
      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        // the choice is read when "Add to DIP" is pressed
      }

      @Override
      public void popupMenuCanceled(PopupMenuEvent e) {
        // the choice is read when "Add to DIP" is pressed
      }
    });
    JButton add = new JButton("Add to DIP");
    add.addActionListener(e -> presenter.addPublications(
        IntStream.of(table.getSelectedRows())
            .mapToObj(row -> new InstanceIdentifier(instances.get(row).get(1), instances.get(row).get(0)))
            .collect(Collectors.toList()),
        (String) configs.getSelectedItem(),
        view));
    JButton preview = new JButton("Preview");
    preview.addActionListener(e -> presenter.generatePreview(new PreviewGenerationDTO(), view));

    JPanel actions = new JPanel();
    actions.add(configs);
    actions.add(add);
    actions.add(preview);
    window.add(actions, BorderLayout.SOUTH);
    window.pack();
    window.setLocationRelativeTo(null);
  }

  /**
   * One table per device type, each row holding an alias.
   */
  @Override
  public List<TableDataStorage> getTables(Object specView) {
    Map<String, List<List<String>>> rowsPerDeviceType = instances.stream()
        .collect(Collectors.groupingBy(instance -> instance.get(0), TreeMap::new,
            Collectors.mapping(instance -> instance.subList(1, 2), Collectors.toList())));
    return rowsPerDeviceType.entrySet().stream()
        .map(entry -> new TableDataStorage(entry.getKey(), entry.getValue()))
        .collect(Collectors.toList());
  }
}
