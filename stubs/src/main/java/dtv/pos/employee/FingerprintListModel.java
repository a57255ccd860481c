// Host stand-in: the fingerprints enrolled for an employee (counts and the finger chosen), as the project's code reads them.
package dtv.pos.employee;

public class FingerprintListModel {
  private Integer currentEnrolledCount_ = 0;
  private Integer maximumEnrolledCount_ = 0;
  private Finger selectedFinger_;
  public Integer getCurrentEnrolledCount() { return currentEnrolledCount_; }
  public Integer getMaximumEnrolledCount() { return maximumEnrolledCount_; }
  public Finger getSelectedFinger() { return selectedFinger_; }

  /** Host stand-in: a finger of the list. */
  public static class Finger {
    private int sortOrder_;
    public int getSortOrder() { return sortOrder_; }
  }
}
