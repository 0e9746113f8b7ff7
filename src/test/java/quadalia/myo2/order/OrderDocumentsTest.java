package quadalia.myo2.order;

import static org.junit.Assert.assertTrue;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;
import quadalia.myo2.order.details.OrderDetailsActivity;

/**
 * The delivery documents of an order, opened the way the order list's documents link opens them,
 * list the documents that the stand-in's orders service gives for the order, under its id.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDocumentsTest extends EsimScreens {

  @Test
  public void documentsPageListsTheOrdersDocuments() throws Exception {
    OrderDetailsActivity screen = open(OrderDetailsActivity.class, IntentFactory.openOrderDetailsWithDocuments(OrderDetailsTest.finishedOrder()));
    LoggedIn.await(() -> OrderDetailsTest.shown(screen).contains("[Auftragsbestaetigung]"));
    assertTrue(OrderDetailsTest.shown(screen), OrderDetailsTest.shown(screen).contains("O-100001-7]"));
  }
}
