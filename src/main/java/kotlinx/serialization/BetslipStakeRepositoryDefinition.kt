package kotlinx.serialization

import com.welbezo.domain.betslipv2.repo.BetslipStakeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin `single` definition merged into this package; [index] selects which instance is built.
internal class BetslipStakeRepositoryDefinition(private val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The betslip module (coil.compose.d branch 11) registers index 1 only: the stake repository,
     * which needs no lookups.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = when (index) {
        else -> BetslipStakeRepository()
    }
}
