/*
 * Declares no fields or methods, so it carries no data.
 */
package com.belrotia.malaysiaLiveTv.models.previousmatches;

public class Player {

}
