package research.ch.cern.unicos.userreport;

/**
 * Stand-in for the host's user report: only the report types.
 */
public class UserReportGenerator {

  /**
   * Kind of a reported message.
   */
  public enum type {
    DATA
  }
}
