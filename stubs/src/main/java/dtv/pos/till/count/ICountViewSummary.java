// Host stand-in: ICountViewSummary, declared as the project's code uses it.
package dtv.pos.till.count;

public interface ICountViewSummary {
  CountViewSummaryType getCountViewSummaryType();
}
