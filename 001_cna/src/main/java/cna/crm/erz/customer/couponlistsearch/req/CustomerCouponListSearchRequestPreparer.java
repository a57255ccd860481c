/*
 * Copies query parameters onto the search request by means of configured method chains. Before
 * prepare runs, setParameter must register each query-parameter name together with a chain string.
 * prepare then walks the request's query parameters and skips any name that has no chain. For each
 * mapped one it passes the value, typed by its runtime class, to
 * ObjectUtils.invokeLastParameterizedMethodChain on the source.
 */
package cna.crm.erz.customer.couponlistsearch.req;

import dtv.servicex.impl.AbstractPreparer;
import dtv.util.ObjectUtils;
import dtv.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CustomerCouponListSearchRequestPreparer extends AbstractPreparer {


    /**
     * Maps each query-parameter name to its chain string. A repeated name replaces the earlier
     * chain.
     */
    private final Map<String, String> _requestMap = new HashMap<>();
    private ICustomerCouponListSearchRequest _source;
    private ErzCustomerCouponListSearchRequest _target;


    /**
     * Creates a new instance of {@code CustomerCouponListSearchRequestPreparer}
     */
    public CustomerCouponListSearchRequestPreparer() {

    }

    @Override
    public Object getPreparedObject() {
        return _source;
    }

    @Override
    public Object getTargetObject() {
        return _target;
    }

    @Override
    public void prepare(final Object argPreparerCandidate) {
        ICustomerCouponListSearchRequest queryRequest = (ICustomerCouponListSearchRequest) argPreparerCandidate;
        _source = (ICustomerCouponListSearchRequest) argPreparerCandidate;
        // A new target is created on every prepare, but the parameter loop applies values only to
        // the source.
        _target = new ErzCustomerCouponListSearchRequest();

        for (Map.Entry<String, Object> queryParameter : queryRequest.getQueryParams().entrySet()) {
            Object paramValue = queryParameter.getValue();
            final String methodChain = _requestMap.get(queryParameter.getKey());

            if (!StringUtils.isEmpty(methodChain)) {
                final Object[] parameters = new Object[] { paramValue };
                // The runtime class of the value is taken here, so any mapped parameter must have
                // a non-null value.
                final Class[] paramClass = new Class[] { paramValue.getClass() };

                ObjectUtils.invokeLastParameterizedMethodChain(methodChain, _source, paramClass, parameters);
            }
        }
    }

    @Override
    public void setParameter(final String argName, final Object argValue) {
        // The value is stored through toString, so it must not be null.
        _requestMap.put(argName, argValue.toString());
    }
}
