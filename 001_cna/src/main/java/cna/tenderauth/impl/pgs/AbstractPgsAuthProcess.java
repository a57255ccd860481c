package cna.tenderauth.impl.pgs;

import dtv.tenderauth.impl.AbstractThreadedAuthProcess;

/**
 * This is Abstract Class for PGS.
 */
public abstract class AbstractPgsAuthProcess extends AbstractThreadedAuthProcess
{
   
}
