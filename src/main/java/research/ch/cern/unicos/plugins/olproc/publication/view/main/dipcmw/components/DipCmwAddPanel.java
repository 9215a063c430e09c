package research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.UIFactory;

/**
 * Adds a config of the typed name, or removes the selected one.
 */
public class DipCmwAddPanel extends JPanel {
  private final JTextField configName = new JTextField(20);

  /**
   * Constructor for {@link DipCmwAddPanel}.
   *
   * @param view the {@code view}
   * @param presenter the {@code presenter}
   */
  public DipCmwAddPanel(final IDipView view, final IDipPresenter presenter) {
    super(new FlowLayout(FlowLayout.LEFT));
    JButton add = UIFactory.createFreeSizeButton("Add", "");
    JButton remove = UIFactory.createFreeSizeButton("Remove", "");

    add.addActionListener(e -> {
      if (StringUtils.isNotBlank(configName.getText())) {
        presenter.addConfig(configName.getText(), view);
      }
    });
    remove.addActionListener(e -> presenter.removeConfig(view));

    add(new JLabel("Configuration name"));
    add(configName);
    add(add);
    add(remove);
  }
}
