// Host stand-in: RendererDef, declared as the project's code uses it.
package dtv.pos.iframework.ui;

public class RendererDef {
  public RendererDef() {}
  public RendererDef(IViewElementType viewElementType) {}
}
