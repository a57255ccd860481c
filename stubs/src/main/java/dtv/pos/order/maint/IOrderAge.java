// Host stand-in: IOrderAge, declared as the project's code uses it.
package dtv.pos.order.maint;

public interface IOrderAge {
}
