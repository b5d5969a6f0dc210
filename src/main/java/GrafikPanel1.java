import javax.swing.JPanel;

// The panel beside the buttons; Rekutur only places it in the window
public class GrafikPanel1 extends JPanel
{
}
