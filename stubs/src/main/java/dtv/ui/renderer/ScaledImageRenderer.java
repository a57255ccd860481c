// Host stand-in: paints an image ("classpath:<resource>") scaled to the rectangle; a missing image paints its colour.
package dtv.ui.renderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import dtv.ui.IRenderer;
import dtv.ui.RendererData;

public class ScaledImageRenderer implements IRenderer {
  private final Image image_;

  public ScaledImageRenderer(String argSource) {
    java.net.URL url = getClass().getClassLoader().getResource(argSource.replaceFirst("^classpath:", ""));
    image_ = url == null ? null : new javax.swing.ImageIcon(url).getImage();
  }

  @Override
  public void paint(Graphics argG, Component argComponent, RendererData argData, int argX, int argY, int argWidth,
      int argHeight, Object argState) {
    if (image_ != null) {
      argG.drawImage(image_, argX, argY, argWidth, argHeight, null);
    }
    else {
      argG.setColor(new Color(0xF0, 0x82, 0x1E));
      argG.fillRect(argX, argY, argWidth, argHeight);
    }
  }
}
