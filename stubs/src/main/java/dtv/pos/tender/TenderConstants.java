// Host stand-in: TenderConstants, declared as the project's code uses it.
package dtv.pos.tender;

public interface TenderConstants {
}
