// Host stand-in: ITenderAuthRequest, declared as the project's code uses it.
package dtv.tenderauth;

public interface ITenderAuthRequest {
}
