/*
 * Empty abstract subclass of AbstractThreadedAuthProcess that declares no members.
 */
package cna.tenderauth.impl.sqb;

import dtv.tenderauth.impl.AbstractThreadedAuthProcess;

public abstract class AbstractSqbAuthProcess extends AbstractThreadedAuthProcess {

}
