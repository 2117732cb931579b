/*
 * Receives a value picked in the battery calculator's dialog, writes it formatted into the target
 * view and has the fragment read it back by the view's id. Percentages outside 0 to 100 are
 * refused with a toast, and nothing changes.
 */
package io.maker.makerio.Electronics.BatteryCalculator;

import android.widget.TextView;

import io.maker.makerio.b.OnValueSetListener;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;

class BatteryValueCallback implements OnValueSetListener
{

  final BatteryCalculatorFragment calculator;
  final UnitType unit;
  final TextView target;

  BatteryValueCallback(BatteryCalculatorFragment batteryCalculatorFragment, UnitType unit, TextView view)
  {
    this.calculator = batteryCalculatorFragment;
    this.unit = unit;
    this.target = view;
  }

  @Override
  public void onValueSet(double value)
  {
    // Bounds are inclusive, so 0 and 100 pass and 100.5 is refused.
    if(unit.equals(UnitType.PERCENTAGE)){
      if(value > 100 || value < 0){
        calculator.showToast("Please set between 0 and 100");
      }else{
        String newText = UnitConverter.formatWithPrefix(value, unit);

        target.setText(newText);
        // applyValueById parses the text just set, so the model gets the formatted value, not the
        // raw double.
        calculator.applyValueById(target.getId(), unit);
      }
    }else{
      String newText = UnitConverter.formatWithPrefix(value, unit);

      target.setText(newText);
      calculator.applyValueById(target.getId(), unit);
    }
  }

}
