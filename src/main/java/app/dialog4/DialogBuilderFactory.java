/*
 * Each create call returns a new DialogBuilder with its own model.
 */
package app.dialog4;

public class DialogBuilderFactory {

   public DialogBuilderFactory(){}

   public DialogBuilder create(){
       return new DialogBuilder();
   }
}
