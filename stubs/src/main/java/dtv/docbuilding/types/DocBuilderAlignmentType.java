// Host stand-in: DocBuilderAlignmentType, declared as the project's code uses it.
package dtv.docbuilding.types;

public class DocBuilderAlignmentType {
  public DocBuilderAlignmentType() {}
}
