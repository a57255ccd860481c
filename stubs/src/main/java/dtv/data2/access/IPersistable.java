// Host stand-in: something DataFactory can make persistent.
package dtv.data2.access;

public interface IPersistable {
}
