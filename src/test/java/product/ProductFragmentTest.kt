/*
 * Robolectric tests of ProductFragment. Before each test, start boots TestProgram with a Koin
 * module whose SourceViewModel comes from ProductViewModelFactory, and stop tears it down
 * afterwards. Each test shows the fragment, checks the bound views, and then waits until
 * TestProgram's navigation log holds the expected call.
 */
package product

import android.view.View
import androidx.core.os.bundleOf
import app.binding.ProductInterstitialBinding
import app.domain.Product
import app.explore.TestProgram
import app.products.SerializableProduct
import app.viewmodel3.ProductViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import productdetail.SourceViewModel

/**
 * The product sheet with its Koin factory, given its product as the navigator gives it: wrapped in
 * SerializableProduct under "PRODUCT_KEY".
 */
@RunWith(RobolectricTestRunner::class)
class ProductFragmentTest {
    private val program = TestProgram()
    private val product = Product("p1", "Bamboo toothbrush", "A toothbrush that composts.", "https://img.example/p1.png", "https://shop.example/p1", true, 2)

    /**
     * The cast to Definition<SourceViewModel> is unchecked because of erasure, so a factory
     * building another type would fail only when Koin hands the view model out.
     */
    @Suppress("UNCHECKED_CAST")
    @Before
    fun start() = program.start(module { viewModel(definition = ProductViewModelFactory.INSTANCE as Definition<SourceViewModel>) })

    @After
    fun stop() = program.stop()

    private fun show() = program.show(ProductFragment(), bundleOf("PRODUCT_KEY" to SerializableProduct(product)))

    @Test
    fun theSheetShowsTheProductAndLearnMoreOpensItsPage() {
        val binding = show().binding as ProductInterstitialBinding
        assertEquals("Bamboo toothbrush", binding.title.text.toString())
        assertEquals("A toothbrush that composts.", binding.description.text.toString())
        assertEquals(View.VISIBLE, binding.greenFavorite.visibility)

        binding.learnMore.performClick()
        // The navigation log keeps calls as text, so the click is expected to produce openUrl with
        // exactly the product's shop URL.
        program.awaitUntil { "openUrl(https://shop.example/p1)" in program.navigations }
    }

    @Test
    fun backCollapsesTheExpandedSheetWhichThenLeaves() {
        val fragment = show()
        val binding = fragment.binding as ProductInterstitialBinding
        // Back is pressed only once the sheet is expanded; true from onBackPressed means the
        // fragment handled back itself, and it leaves through popToProduct.
        program.awaitUntil { BottomSheetBehavior.from(binding.bottomSheet).state == BottomSheetBehavior.STATE_EXPANDED }

        assertTrue(fragment.onBackPressed())
        program.awaitUntil { "popToProduct()" in program.navigations }
    }
}
