// Host stand-in: a configured value; toString gives its text.
package dtv.util.config;

public interface IConfigObject {
  String getSourceDescription();
}
