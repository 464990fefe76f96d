package gama.plugin.bayesiannetwork.types;

import gama.api.additions.AbstractGamlAdditions.GamaHelper;
import gama.api.runtime.scope.IScope;

/** The GAML type bayesian_network: casts a value to a network. */
public class GamaBayesianNetworkType implements GamaHelper {

  public GamaBayesianNetworkType(Object typesManager) {
  }

  @Override
  public Object run(IScope scope, Object[] obj) {
    return obj[0] instanceof GamaBayesianNetwork ? obj[0]
        : new GamaBayesianNetwork(String.valueOf(obj[0]));
  }
}
